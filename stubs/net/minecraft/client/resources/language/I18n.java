// Stand-in for Minecraft's I18n: reads the en_us lang file of the key's namespace.
package net.minecraft.client.resources.language;

import com.google.gson.*;
import java.io.*;

public class I18n {
    public static String m_118938_(String key, Object... args) {
        // Always reads en_us here; Minecraft uses the selected language.
        InputStream in = I18n.class.getResourceAsStream("/assets/" + key.substring(0, key.indexOf('.')) + "/lang/en_us.json");
        JsonElement text = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(key);
        return text == null ? key : String.format(text.getAsString(), args);
    }
}
