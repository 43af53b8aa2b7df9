// Stand-in for the maker's build-environment module: the build type comes from the JVM system
// property "buildEnv", "debug" or "release" ("release" when unset).
package com.inmobi.buildenvsdk

object BuildEnv {

    private fun buildType(): String = System.getProperty("buildEnv", "release")

    /**
     * True in a debug build, which talks to the stage server.
     */
    fun isDebug(): Boolean = buildType() == "debug"

    /**
     * True in a production release build, which logs no bodies.
     */
    fun isProductionRelease(): Boolean = buildType() == "release"
}
