/*
 * Finds the Java module name of a coroutine continuation's class by reflection on Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name. Using reflection lets it run on runtimes that
 * lack these APIs. The method lookup happens once and is kept in cachedMethods, and a failed
 * lookup is kept as the NO_METHODS sentinel, so later calls return null at once. null also comes
 * back when the module or its descriptor is null, or when the name is not a String.
 */
package debug.modules

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * 运行时检测代码所在模块名称
 */
object ModuleNameResolver {
    private class ModuleMethods(
        val getModuleMethod: Method?, val getDescriptorMethod: Method?, val getNameMethod: Method?
    )

    // 反射查找失败时缓存的标记，避免重复查找
    private val NO_METHODS: ModuleMethods =
        ModuleMethods(getModuleMethod = null, getDescriptorMethod = null, getNameMethod = null)

    private var cachedMethods: ModuleMethods? = null

    fun getModuleName(
        continuation: Continuation<*>
    ): String? {
        var cached: ModuleMethods? = this.cachedMethods
        if (cached == null) {
            cached = try {
                // Any Exception in these lookups, such as a missing class or method, stores
                // NO_METHODS instead.
                val getModuleMethod: Method = Class::class.java.getDeclaredMethod("getModule")
                val moduleClass: Class<*> =
                    continuation.javaClass.classLoader.loadClass("java.lang.Module")
                val getDescriptorMethod: Method = moduleClass.getDeclaredMethod("getDescriptor")
                val descriptorClass: Class<*> =
                    continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                val getNameMethod: Method = descriptorClass.getDeclaredMethod("name")
                ModuleMethods(getModuleMethod, getDescriptorMethod, getNameMethod)
            } catch (e: Exception) {
                NO_METHODS
            }
            this.cachedMethods = cached
        }

        // The sentinel is matched by identity, and the null checks also let Kotlin smart-cast the
        // nullable fields for the invokes below.
        if (cached === NO_METHODS || cached.getModuleMethod == null || cached.getDescriptorMethod == null || cached.getNameMethod == null) return null

        val module = cached.getModuleMethod.invoke(continuation.javaClass) ?: return null
        // An unnamed module has no descriptor, so classes outside named modules yield null here.
        val descriptor = cached.getDescriptorMethod.invoke(module) ?: return null
        return cached.getNameMethod.invoke(descriptor) as? String
    }
}
