/*
 * Maps numeric block codes to BlockType holders, each wrapping one bean of the matching block
 * class. The static initializer fills a SparseArray once, when the class first loads.
 * getBlockTypeByBlockType is the only way to read it. Every lookup of a code returns the same
 * holder, so all callers of that code share one bean object rather than getting a fresh one. Codes
 * not registered here return null, so callers have to handle a missing entry.
 */
package org.melvotro.geekTime.project.common.block;

import android.util.SparseArray;

import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B14_ReadhubBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B15_NewsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B16_RecommendBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B17_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B19_AdvBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B21_PathBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B22_UniversityBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B23_UTrainingBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B24_UExpBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B27_OpenCourseBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B29_QconBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B30_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B32_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B5_LiveBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B6_MallBlockBean;

public class BlockMapTable {

	/**
	 * Codes registered below. The numbering skips 2, 3, 7 to 12 and 28, which have no entry.
	 */
	public static final int BLOCK_TYPE_1 = 1;
	public static final int BLOCK_TYPE_4 = 4;
	public static final int BLOCK_TYPE_5 = 5;
	public static final int BLOCK_TYPE_6 = 6;
	public static final int BLOCK_TYPE_13 = 13;
	public static final int BLOCK_TYPE_14 = 14;
	public static final int BLOCK_TYPE_15 = 15;
	public static final int BLOCK_TYPE_16 = 16;
	public static final int BLOCK_TYPE_17 = 17;
	public static final int BLOCK_TYPE_18 = 18;
	public static final int BLOCK_TYPE_19 = 19;
	public static final int BLOCK_TYPE_20 = 20;
	public static final int BLOCK_TYPE_21 = 21;
	public static final int BLOCK_TYPE_22 = 22;
	public static final int BLOCK_TYPE_23 = 23;
	public static final int BLOCK_TYPE_24 = 24;
	public static final int BLOCK_TYPE_25 = 25;
	public static final int BLOCK_TYPE_26 = 26;
	public static final int BLOCK_TYPE_27 = 27;
	public static final int BLOCK_TYPE_29 = 29;
	public static final int BLOCK_TYPE_30 = 30;
	public static final int BLOCK_TYPE_31 = 31;
	public static final int BLOCK_TYPE_32 = 32;

	/**
	 * Keyed by block code. SparseArray stores int keys without boxing them. The table is written
	 * only in the static block and only read afterwards.
	 */
	private static final SparseArray<BlockType> blockArray = new SparseArray<>();

	static {
		// Each registration takes the same three steps: create a holder, attach a new bean of the
		// block's class, then store it under its code. A second put under a code already used
		// would replace the earlier holder, so each code must appear only once.
		BlockType blockType_1 = new BlockType();
		blockType_1.setBlockBean(new B1_BannerBlockBean());
		blockArray.put(BLOCK_TYPE_1, blockType_1);

		BlockType blockType_4 = new BlockType();
		blockType_4.setBlockBean(new B4_ProjectBlockBean());
		blockArray.put(BLOCK_TYPE_4, blockType_4);

		BlockType blockType_5 = new BlockType();
		blockType_5.setBlockBean(new B5_LiveBlockBean());
		blockArray.put(BLOCK_TYPE_5, blockType_5);

		BlockType blockType_6 = new BlockType();
		blockType_6.setBlockBean(new B6_MallBlockBean());
		blockArray.put(BLOCK_TYPE_6, blockType_6);

		BlockType blockType_13 = new BlockType();
		blockType_13.setBlockBean(new B13_DailyMainBlockBean());
		blockArray.put(BLOCK_TYPE_13, blockType_13);

		BlockType blockType_14 = new BlockType();
		blockType_14.setBlockBean(new B14_ReadhubBlockBean());
		blockArray.put(BLOCK_TYPE_14, blockType_14);

		BlockType blockType_15 = new BlockType();
		blockType_15.setBlockBean(new B15_NewsBlockBean());
		blockArray.put(BLOCK_TYPE_15, blockType_15);

		BlockType blockType_16 = new BlockType();
		blockType_16.setBlockBean(new B16_RecommendBlockBean());
		blockArray.put(BLOCK_TYPE_16, blockType_16);

		BlockType blockType_17 = new BlockType();
		blockType_17.setBlockBean(new B17_DailyLessonBlockBean());
		blockArray.put(BLOCK_TYPE_17, blockType_17);

		BlockType blockType_18 = new BlockType();
		blockType_18.setBlockBean(new B18_VideoCollectionBlockBean());
		blockArray.put(BLOCK_TYPE_18, blockType_18);

		BlockType blockType_19 = new BlockType();
		blockType_19.setBlockBean(new B19_AdvBlockBean());
		blockArray.put(BLOCK_TYPE_19, blockType_19);

		BlockType blockType_20 = new BlockType();
		blockType_20.setBlockBean(new B20_TagBlockBean());
		blockArray.put(BLOCK_TYPE_20, blockType_20);

		BlockType blockType_21 = new BlockType();
		blockType_21.setBlockBean(new B21_PathBlockBean());
		blockArray.put(BLOCK_TYPE_21, blockType_21);

		BlockType blockType_22 = new BlockType();
		blockType_22.setBlockBean(new B22_UniversityBlockBean());
		blockArray.put(BLOCK_TYPE_22, blockType_22);

		BlockType blockType_23 = new BlockType();
		blockType_23.setBlockBean(new B23_UTrainingBlockBean());
		blockArray.put(BLOCK_TYPE_23, blockType_23);

		BlockType blockType_24 = new BlockType();
		blockType_24.setBlockBean(new B24_UExpBlockBean());
		blockArray.put(BLOCK_TYPE_24, blockType_24);

		BlockType blockType_25 = new BlockType();
		blockType_25.setBlockBean(new B25_UOfferBlockBean());
		blockArray.put(BLOCK_TYPE_25, blockType_25);

		BlockType blockType_26 = new BlockType();
		blockType_26.setBlockBean(new B26_UStoryBlockBean());
		blockArray.put(BLOCK_TYPE_26, blockType_26);

		BlockType blockType_27 = new BlockType();
		blockType_27.setBlockBean(new B27_OpenCourseBlockBean());
		blockArray.put(BLOCK_TYPE_27, blockType_27);


		// Code 28 is not registered, so a lookup for 28 returns null.
		BlockType blockType_29 = new BlockType();
		blockType_29.setBlockBean(new B29_QconBlockBean());
		blockArray.put(BLOCK_TYPE_29, blockType_29);

		// Codes 30, 31 and 32 each get their own DailyLesson bean class, separate from the one
		// under 17.
		BlockType blockType_30 = new BlockType();
		blockType_30.setBlockBean(new B30_DailyLessonBlockBean());
		blockArray.put(BLOCK_TYPE_30, blockType_30);

		BlockType blockType_31 = new BlockType();
		blockType_31.setBlockBean(new B31_DailyLessonBlockBean());
		blockArray.put(BLOCK_TYPE_31, blockType_31);

		BlockType blockType_32 = new BlockType();
		blockType_32.setBlockBean(new B32_DailyLessonBlockBean());
		blockArray.put(BLOCK_TYPE_32, blockType_32);
	}

	/**
	 * Returns the holder stored for blockType, or null for an unregistered code such as 0 or 28.
	 * The result is the shared instance held in the table.
	 */
	public static BlockType getBlockTypeByBlockType(int blockType) {
		return blockArray.get(blockType);
	}
}
