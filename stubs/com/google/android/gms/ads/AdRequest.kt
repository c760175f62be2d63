// Stand-in for the Google Mobile Ads SDK's ad request, which is not served here (an ad service is
// not rebuilt). It carries nothing.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
