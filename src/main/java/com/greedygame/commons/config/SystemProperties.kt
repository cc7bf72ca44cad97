/*
 * Reads Android system properties through reflection and falls back to the caller's default when
 * the property class is missing, the lookup fails or the value is blank. The boolean reader builds
 * on the string reader.
 */
package com.greedygame.commons.config

class SystemProperties {

    companion object SystemPropertyReader {
        @Throws(Exception::class)
        fun getProperty(key: String, defaultValue: String): String? {
            var value = defaultValue
            try {
                // On a plain JVM this class does not exist, and the generic catch below handles
                // that failure.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getDeclaredMethod("get", String::class.java)
                val result: String = get.invoke(null, key) as String
                // An unset property comes back blank, so the default stays.
                if(result.isBlank() == false){
                    value = result
                }
            } catch (e: NoClassDefFoundError) {
                // ignore
            }catch(e: Exception){
                // ignore
            }
            return value
        }

        fun getBooleanProperty(key: String, defaultValue: Boolean): Boolean {
            try {
                val value = getProperty(key, defaultValue.toString())
                // Only "true", in any letter case, parses as true. An unset property with a
                // default of true gives "true", which returns true.
                return value?.toBoolean() ?: false
            } catch (e: Exception) {
                return defaultValue
            }
        }
    }


}
