// Stand-in for the ad SDK's network layer (not served): the answer to a request.
package adsdk.core.ads.request

import com.greedygame.core.api.requests.base.BaseRequest
import com.greedygame.core.network.model.responses.ApiResponse

interface BidRequestCallback<Req : Any, Res : Any> {
    fun onRequestSucceeded(request: BaseRequest<Req, Res>, response: ApiResponse<Res>)
    fun onRequestFailed(request: BaseRequest<Req, Res>, response: ApiResponse<String>, error: Throwable)
}
