// Stand-in for the ad SDK's network layer (not served): request priorities.
package com.greedygame.network

class NetworkRequest {
    enum class Priority { IMMEDIATE, HIGH }
}

