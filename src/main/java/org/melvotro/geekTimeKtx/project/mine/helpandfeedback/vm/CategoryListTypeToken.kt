/*
 * Gson type token that carries the generic element type for deserializing a list of categories.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm

import com.google.gson.reflect.TypeToken

import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity

class CategoryListTypeToken : TypeToken<List<CategoryEntity>>()
