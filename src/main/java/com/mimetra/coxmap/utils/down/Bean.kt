/*
 * Holds a download's path, progress, state and resume flag; state defaults to -1.
 */
package com.mimetra.coxmap.utils.down

data class Bean(
    var path: String,
    var progress: Int = 0,
    var downloadState: Int = -1,
    var isResume: Boolean = false,
)
