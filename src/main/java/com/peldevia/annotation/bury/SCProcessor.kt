/*
 * Generates Java source for event-reporting classes from SCBury annotations during annotation
 * processing. processBury runs the flow: it first writes one abstract BaseEvent into a
 * processors.base subpackage of the first annotated element's package. Then, for every SCBury on
 * every annotated element, writeEventClass writes a subclass, and the returned class paths are
 * grouped in a map by the element's enclosing class. writeImplClasses finally turns each group
 * into a <class>_impl holder with static factory methods. The writers return an empty string on
 * failure, and callers treat that as a skip.
 */
package com.peldevia.annotation.bury

import com.peldevia.annotation.capitalize
import com.peldevia.annotation.decapitalize
import com.peldevia.annotation.getPackageName
import com.peldevia.annotation.qualifiedClassName
import com.peldevia.annotation.annotations.SCBury
import com.peldevia.annotation.stripPunctuation
import java.io.IOException
import java.io.Writer
import java.util.HashMap
import java.util.LinkedHashSet
import javax.annotation.processing.Filer
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.element.Element
import javax.lang.model.util.Elements

/**
 * 分类创建具体的事件处理类
 * @param bury SCBury 注解
 * @param filer Util 生成一个 java 或 class 文件
 * @param elements Util 用来处理 Element 的工具类
 * @param element 使用了注解的元素(如类、方法...)
 * @param base 生成的 BaseEvent 的类路径
 *
 * @return 返回创建的具体的事件处理类的类路径，如：包名.类名
 */
private fun writeEventClass(bury: SCBury, filer: Filer?, elements: Elements?, element: Element?, base: String): String {
    // Read through property references: kotlinc 1.9.25 crashes (IR const folding) on plain reads of SCBury's members.
    val key: String = SCBury::key.get(bury)
    val paramKeys: Array<String> = SCBury::paramsKey.get(bury)
    val paramValues: Array<String> = SCBury::paramsValue.get(bury)

    var creatingClassPath = "" // 最终返回创建的具体的事件处理类的类路径，如：包名.类名

    // An empty return value tells processBury to skip this annotation, so each early exit here
    // leaves nothing registered for the impl class.
    if (base.isEmpty() || key.isEmpty()) {
        return creatingClassPath
    }

    // Splits the base path at its last dot: "com.app.processors.base.BaseEvent" gives package
    // "com.app.processors.base" and name "BaseEvent". The generated import uses the full path and
    // the extends clause uses the name.
    val basePackagePath = base.substring(0, base.lastIndexOf("."))
    val baseClassName = base.substring(base.lastIndexOf(".") + 1, base.length)


    if (basePackagePath.isEmpty() || baseClassName.isEmpty()) {
        return creatingClassPath
    }

    val packageName = getPackageName(elements, element)
    // For a method onCreate inside com.app.MainActivity this yields package "com.app" and class
    // name "OnCreate", so the generated file is com.app.processors.OnCreate.
    val className = element?.simpleName?.toString().capitalize()

    if (packageName.isEmpty() || className.isEmpty()) {
        return creatingClassPath
    }

    var writer: Writer? = null

    try {
        // A null filer or writer ends the method with the empty path, so no class is reported as
        // created.
        val javaFileObject = filer?.createSourceFile("$packageName.processors.${className}") ?: return creatingClassPath

        writer = javaFileObject.openWriter() ?: return creatingClassPath

        val builder: StringBuffer = StringBuffer()

        builder.append("package $packageName.processors;\n\n")

        builder.append("import android.content.Context;\n\n")

        builder.append("import $base;\n\n")

        builder.append("public class $className extends $baseClassName {\n")
        // Each value becomes a String constant named after the value stripped of punctuation, so
        // "click.home" yields clickhome = "click.home".
        for (param in paramValues) {
            builder.append("    public static final String ${param.stripPunctuation()} = \"$param\";\n")
        }
        builder.append("    \n")

        builder.append("    public $className(Context context) {\n")
        builder.append("        super(context);\n")
        builder.append("    }\n")

        builder.append("\n")

        builder.append("    @Override\n")
        builder.append("    protected String eventName() {\n")
        // eventName() returns the annotation key, which the base class's report() sends along with
        // the collected params.
        builder.append("        return \"$key\";\n")
        builder.append("    }\n")
        // Each key gets a chainable setter. For example, "user-id" gives putUserid(Object), which
        // stores the value under the original key "user-id" and returns this.
        for (paramKey in paramKeys) {
            builder.append("\n    public $className put${paramKey.stripPunctuation().capitalize()}(Object value) {\n")
            builder.append("        put(\"$paramKey\", value);\n")
            builder.append("        return this;\n")
            builder.append("    }\n")
        }
        builder.append("}")

        writer.write(builder.toString())

        // This is set only after the write succeeds, so an exception leaves the path empty while
        // the finally block still closes the writer.
        creatingClassPath = "$packageName.processors.${className}"
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            writer?.close()
        } catch (e: IOException) {
        }
    }

    return creatingClassPath
}

/**
 * 创建BaseEvent类
 */
private fun writeBaseEvent(filer: Filer?, elements: Elements?, element: Element?): String {
    // The package comes from whichever element processBury passes, so all event classes of this
    // pass extend one BaseEvent placed under that element's package.
    val packageName = getPackageName(elements, element)
    if (packageName.isEmpty()) {
        return ""
    }

    var writer: Writer? = null
    val className = "BaseEvent"

    var body: String = ""

    try {
        val javaFileObject = filer?.createSourceFile("$packageName.processors.base.${className}") ?: return body

        writer = javaFileObject.openWriter() ?: return body

        val builder: StringBuffer = StringBuffer()

        builder.append("package $packageName.processors.base;\n\n")

        builder.append("import android.content.Context;\n\n")
        builder.append("import java.util.HashMap;\n\n")

        // The base holds the Context and a params map and requires subclasses to supply
        // eventName(). Its report() hands the name and params to an external analytics call.
        builder.append("public abstract class $className {\n")
        builder.append("    protected Context mContext;\n")
        builder.append("    protected HashMap<String, Object> mParams = new HashMap<>();\n\n")

        builder.append("    protected $className(Context context) {\n")
        builder.append("        this.mContext = context;\n")
        builder.append("    }\n\n")

        builder.append("    protected abstract String eventName();\n\n")

        builder.append("    protected void put(String key, Object value) {\n")
        builder.append("        mParams.put(key, value);\n")
        builder.append("    }\n\n")

        builder.append("    public void report() {\n")
        builder.append("        com.bramelor.BramelorAnaly.upLoadEvent(mContext, eventName(), mParams);\n")
        builder.append("    }\n")
        builder.append("}")

        writer.write(builder.toString())

        // Returned as the fully qualified base path, which writeEventClass imports and splits. It
        // stays empty if anything above threw.
        body = "$packageName.processors.base.${className}"
    } catch (e: Exception) {
    } finally {
        try {
            writer?.close()
        } catch (e: IOException) {
        }
    }

    return body
}

/**
 * 创建impl类
 */
private fun writeImplClasses(filer: Filer?, logMap: HashMap<String, LinkedHashSet<String>>) {
    for ((key, value) in logMap) { // 每个元素是注解类，一个注解类创建一个 impl 文件

        if (value.isEmpty()) {
            continue
        }

        // The map key is the enclosing class path, so com.app.MainActivity becomes
        // com.app.MainActivity_impl, in package com.app, with class name MainActivity_impl.
        val base = "${key}_impl"

        val packagePath = base.substring(0, base.lastIndexOf("."))
        val implClassName: String = base.substring(base.lastIndexOf(".") + 1, base.length)

        var writer: Writer? = null

        try {
            // A null filer or writer returns from the whole function, so no later entries are
            // written either.
            val javaFileObject = filer?.createSourceFile(base) ?: return

            writer = javaFileObject.openWriter() ?: return

            val builder: StringBuffer = StringBuffer()

            builder.append("package $packagePath;\n\n")

            builder.append("import android.content.Context;\n\n")

            for (importPackage in value) { // 先导入具体的事件处理类，因为这些类就存在 processors 包下
                builder.append("import $importPackage;\n\n")
            }

            builder.append("public class $implClassName {\n")

            for (item in value) { // 假设有 BaseActivity 内容：activity_create、activity_destroy
                // The item com.app.processors.OnCreate gives simple name OnCreate and factory
                // onCreate(Context), which returns a new OnCreate bound to that context.
                val simple: String = item.substring(item.lastIndexOf(".") + 1, item.length)
                val funName = simple.decapitalize()
                builder.append("\n    public static $simple $funName(Context context) {\n")
                builder.append("        return new $simple(context);\n")
                builder.append("    }\n")
            }

            builder.append("}")

            writer.write(builder.toString())
        } catch (e: Exception) {
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
            }
        }
    }
}

/**
 * 埋点处理主函数
 */
fun processBury(roundEnv: RoundEnvironment?, filer: Filer?, elements: Elements?): Unit {
    // A null environment or a round with no SCBury elements writes nothing, not even the base
    // class.
    val elementsAnnotatedWith: MutableSet<out Element?> =
        roundEnv?.getElementsAnnotatedWith(SCBury::class.java) ?: return

    if (elementsAnnotatedWith.isEmpty()) {
        return
    }

    val base = writeBaseEvent(filer, elements, elementsAnnotatedWith.first()) // 创建base类

    // Without a base class no event class can extend it, so the whole pass stops.
    if (base.isEmpty()) {
        return
    }

    // Maps each enclosing class path to the event classes generated for it. LinkedHashSet keeps
    // them in creation order and drops duplicates, so each factory appears once in the impl file.
    val manager: HashMap<String, LinkedHashSet<String>> = HashMap()

    for (element: Element? in elementsAnnotatedWith) {
        // getAnnotationsByType returns every SCBury on the element, so one element can yield
        // several event classes.
        val burys: Array<out SCBury> = element?.getAnnotationsByType(SCBury::class.java) ?: continue

        val path: List<Unit> = burys.map {
            val targetClassName = writeEventClass(it, filer, elements, element, base)

            if (targetClassName.isNotEmpty()) {
                // Groups by the type owning the element: a method in com.app.MainActivity files
                // under com.app.MainActivity, while an annotated type files under itself.
                val annoClassPath = qualifiedClassName(elements, element)

                // Adds to the existing set for this class, or creates the set on the first hit and
                // adds to it.
                manager[annoClassPath]?.let { set ->
                    set.add(targetClassName)
                } ?: {
                    manager[annoClassPath] = LinkedHashSet()
                    manager[annoClassPath]?.add(targetClassName)
                }.invoke()
            }
        }
    }

    // Runs after all elements are handled, so each impl class gets its complete set of event
    // classes.
    writeImplClasses(filer, manager)
}
