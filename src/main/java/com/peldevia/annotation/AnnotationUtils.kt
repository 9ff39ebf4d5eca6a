/*
 * Helpers the processor uses to derive package and class names from annotated elements and to turn
 * annotation strings into Java identifiers. Null or unusable input gives an empty string instead
 * of an exception, and callers check for that empty string as a signal to skip.
 */
package com.peldevia.annotation

import java.util.Locale
import java.util.regex.Pattern
import javax.lang.model.element.Element
import javax.lang.model.element.TypeElement
import javax.lang.model.util.Elements

fun getPackageName(elements: Elements?, element: Element?): String {
    // A type element resolves its own package. Any other element, such as a method or field,
    // resolves through its enclosing type. An element not directly inside a type gives an empty
    // string.
    if (element is TypeElement) {
        return elements?.getPackageOf(element)?.qualifiedName?.toString() ?: ""
    }

    val parent = element?.enclosingElement
    if (parent !is TypeElement) {
        return "";
    }

    return elements?.getPackageOf(parent)?.qualifiedName?.toString() ?: ""
}

fun qualifiedClassName(elements: Elements?, element: Element?): String {
    if (element is TypeElement) {
        val packageName = elements?.getPackageOf(element)?.qualifiedName?.toString() ?: ""
        val className = element.simpleName?.toString() ?: ""
        return "$packageName.$className"
    }

    val parent = element?.enclosingElement
    if (parent !is TypeElement) {
        return "";
    }

    val packageName = elements?.getPackageOf(parent)?.qualifiedName?.toString() ?: ""
    val className = parent.simpleName?.toString().capitalize()
    return "$packageName.$className"
}

fun String?.stripPunctuation(): String {
    if (isNullOrEmpty()) {
        return ""
    }

    // Removes the listed ASCII and full-width punctuation, so "user-id" becomes "userid". Letters,
    // digits, underscores and inner spaces stay, and only the ends are trimmed.
    val pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\-\"\\\\！￥…（）—【】‘；：”“’。，、？《》]")
    val matcher = pattern.matcher(this)
    val result = matcher.replaceAll("")
    return result.trim()
}

fun String?.capitalize(): String {
    if (isNullOrEmpty()) {
        return ""
    }

    // Only the first character changes, and Locale.ROOT keeps the casing independent of the build
    // machine's locale: "onCreate" becomes "OnCreate".
    return substring(0, 1).uppercase(Locale.ROOT) + substring(1)
}

fun String?.decapitalize(): String {
    if (isNullOrEmpty()) {
        return ""
    }

    return substring(0, 1).lowercase(Locale.ROOT) + substring(1)
}
