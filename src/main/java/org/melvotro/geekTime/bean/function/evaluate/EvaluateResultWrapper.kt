/*
 * Carries an evaluation result with its display timing as one Serializable value.
 */
package org.melvotro.geekTime.bean.function.evaluate

import java.io.Serializable

data class EvaluateResultWrapper(val evaluateResult: EvaluteResult, val showTime: String) : Serializable
