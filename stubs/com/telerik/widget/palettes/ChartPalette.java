// Stand-in for com.telerik.widget.palettes.ChartPalette of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.palettes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The colours of a chart's series by family ("Bar", "Area", ...). A family's entries are made from the default
 * colours the first time it is asked for; series of a family take its entries in turn.
 */
public class ChartPalette implements Cloneable {
    private static final int[] DEFAULT_COLORS = {
            0xFF3B8EDB, 0xFFF6A623, 0xFF7ED321, 0xFFD0021B, 0xFF9013FE, 0xFF50E3C2, 0xFF8B572A, 0xFF4A4A4A};

    private Map<String, List<PaletteEntry>> families = new LinkedHashMap<>();

    public List<PaletteEntry> entriesForFamily(String family) {
        List<PaletteEntry> entries = families.get(family);
        if (entries == null) {
            entries = new ArrayList<>();
            for (int color : DEFAULT_COLORS) {
                entries.add(new PaletteEntry(color, color));
            }
            families.put(family, entries);
        }
        return entries;
    }

    /** The first entry of the family. */
    public PaletteEntry getEntry(String family) {
        return entriesForFamily(family).get(0);
    }

    @Override
    public ChartPalette clone() {
        ChartPalette copy = new ChartPalette();
        for (Map.Entry<String, List<PaletteEntry>> family : families.entrySet()) {
            List<PaletteEntry> entries = new ArrayList<>();
            for (PaletteEntry entry : family.getValue()) {
                entries.add(entry.copy());
            }
            copy.families.put(family.getKey(), entries);
        }
        return copy;
    }
}
