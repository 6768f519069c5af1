// Stand-in for Tetra's ItemEffect.
package se.mickelus.tetra.effect;

public record ItemEffect(String key) {
    public static ItemEffect get(String key) { return new ItemEffect(key); }
}
