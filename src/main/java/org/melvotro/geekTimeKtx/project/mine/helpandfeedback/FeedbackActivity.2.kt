package org.melvotro.geekTimeKtx.project.mine.helpandfeedback

/**
 * Shared key string; every reader and writer of the value must use this exact text.
 */
const val FEEDBACK_BY_URI2STRING :String = "feedbackByUri2String"
