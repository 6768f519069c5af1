// Stand-in for Tetra's EffectData.
package se.mickelus.tetra.module.data;

/**
 * Empty here; Tetra's holds effect levels and efficiencies.
 */
public class EffectData {}
