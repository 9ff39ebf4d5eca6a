/*
 * Registers an annotation processor that handles only SCBury. On every processing round it hands
 * the round to processBury, together with the Filer and Elements utilities captured during init.
 * init must run first, because until then both fields are null and processBury receives nulls.
 */
package com.peldevia.annotation

import com.peldevia.annotation.annotations.SCBury
import com.peldevia.annotation.bury.processBury
import java.util.LinkedHashSet
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement
import javax.lang.model.util.Elements

class GeekAnnotationProcessor : AbstractProcessor() {

    private var filer: Filer? = null
    private var elements: Elements? = null

    /**
     *  ProcessingEnvironment提供若干工具类：
     *      Elements：一个用来处理Element的工具类；
     *      Types：     一个用来处理TypeMirror的工具类；
     *      Filer：     顾名思义，是用来生成java文件的(生成.java文件、class文件、其他文件)；
     *      Messager：  用来在编译期打印信息；
     */
    override fun init(processingEnv: ProcessingEnvironment?) {
        super.init(processingEnv)
        // Kept as fields because process receives only the annotations and the round, not the
        // environment.
        filer = processingEnv?.filer
        elements = processingEnv?.elementUtils
    }

    // 这里必须得指定，这里到底要监听哪些注解
    override fun getSupportedAnnotationTypes(): MutableSet<String> {
        val types: MutableSet<String> = LinkedHashSet<String>()
        types.add(SCBury::class.java.canonicalName) // 支持SCBury:我这个注解处理器可以处理这个注解了
        return types
    }

    // 版本控制
    override fun getSupportedSourceVersion(): SourceVersion {
        // Accepts the newest source version the running compiler supports instead of pinning one.
        return SourceVersion.latestSupported()
    }

    override fun process(
        annotations: MutableSet<out TypeElement>?,
        roundEnv: RoundEnvironment?
    ): Boolean {
        processBury(roundEnv, filer, elements)

        // Returning true claims SCBury, so other processors are not asked to process it.
        return true
    }

}
