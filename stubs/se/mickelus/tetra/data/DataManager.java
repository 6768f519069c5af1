// Stand-in for Tetra's DataManager: reload reads data/*/modules/**.json.
package se.mickelus.tetra.data;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.*;
import se.mickelus.tetra.module.*;

public class DataManager {
    public static final DataManager instance = new DataManager();
    public final Store moduleData = new Store();

    public static class Store extends ArrayList<Runnable> {
        public void onReload(Runnable listener) { add(listener); }
    }

    /**
     * Called by hand here, rebuilding modules from classpath JSON; Tetra reloads through the
     * game's resource reloading.
     */
    public void reload() throws Exception {
        ItemUpgradeRegistry.instance.modules.clear();
        for (var root : Collections.list(getClass().getClassLoader().getResources("data"))) {
            for (Path file : (Iterable<Path>) Files.walk(Path.of(root.toURI()))::iterator) {
                String[] path = file.toUri().toString().split("/data/[^/]+/modules/|\\.json$");
                if (path.length == 2 && !Files.isDirectory(file)) ItemUpgradeRegistry.instance.modules.put(path[1], ItemModule.parse(path[1], JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
            }
        }
        moduleData.forEach(Runnable::run);
    }
}
