// Stand-in for Tetra's ToolData.
package se.mickelus.tetra.module.data;

/**
 * Empty here; Tetra's holds tool levels and efficiencies.
 */
public class ToolData {}
