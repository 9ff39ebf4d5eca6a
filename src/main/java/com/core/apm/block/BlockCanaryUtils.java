package com.core.apm.block;

import android.content.Context;

import com.core.apm.block.bean.BlockInfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Picks, from the sampled main-thread stacks of a block, the lines that belong to the app.
 */
class BlockCanaryUtils {
    private BlockCanaryUtils() {
    }

    /**
     * The distinct stack lines that start with the app's package (or, when none do, the first
     * sampled stack), joined by new lines.
     */
    static String concernStackString(Context context, BlockInfo blockInfo) {
        if (blockInfo == null || blockInfo.threadStackEntries == null || blockInfo.threadStackEntries.isEmpty()) {
            return "";
        }
        String packageName = context != null ? context.getPackageName() : null;
        Set<String> lines = new LinkedHashSet<>();
        for (String entry : blockInfo.threadStackEntries) {
            for (String line : entry.split("\n")) {
                String trimmed = line.trim();
                if (packageName != null && trimmed.startsWith(packageName)) {
                    lines.add(trimmed);
                }
            }
        }
        if (lines.isEmpty()) {
            return blockInfo.threadStackEntries.get(0);
        }
        StringBuilder builder = new StringBuilder();
        for (String line : lines) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(line);
        }
        return builder.toString();
    }
}
