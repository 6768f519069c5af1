// Stand-in for Tetra's ItemProperties.
package se.mickelus.tetra.module.data;

/**
 * Empty here; Tetra's holds durability and integrity values.
 */
public class ItemProperties {}
