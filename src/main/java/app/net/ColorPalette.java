package app.net;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Colours of the Material palette for the quiz lists: getColor(shade) picks a hue at random and
 * gives it at that shade, "500" or "900".
 */
public final class ColorPalette {
    private static final Map<String, int[]> SHADES = new HashMap<>();
    private static final Random RANDOM = new Random();

    static {
        SHADES.put("500", new int[]{0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFF9800});
        SHADES.put("900", new int[]{0xFFB71C1C, 0xFF880E4F, 0xFF4A148C, 0xFF1A237E, 0xFF0D47A1, 0xFF004D40, 0xFF1B5E20, 0xFFE65100});
    }

    public static int getColor(String shade) {
        int[] colors = SHADES.get(shade);
        return colors[RANDOM.nextInt(colors.length)];
    }
}
