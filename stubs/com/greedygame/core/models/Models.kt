// Stand-in for the ad SDK's core (not served): SDK status and init failure.
package com.greedygame.core.models

enum class AdSdkStatus { UNINITIALIZED, INITIALIZING, INITIALIZED }

enum class InitFailure { INVALID_APP_ID }
