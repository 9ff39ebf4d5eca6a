/*
 * Holds three identifier strings; isEmpty is true only when all three are null or empty.
 */
package org.melvotro.geekTimeKtx.framework.miithelper.entity

class MIITEntity {
	var oaid: String? = ""
	var vaid: String? = ""
	var aaid: String? = ""

	fun isEmpty(): Boolean {
		return (oaid.isNullOrEmpty() && vaid.isNullOrEmpty() && aaid.isNullOrEmpty())
	}
}
