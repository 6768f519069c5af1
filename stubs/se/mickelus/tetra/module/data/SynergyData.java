// Stand-in for Tetra's SynergyData.
package se.mickelus.tetra.module.data;

/**
 * Empty here; Tetra's lists modules and their granted effects.
 */
public class SynergyData {}
