/*
 * Specialises the generic ad view model for banner requests and entries.
 */
package com.brivaza.adbase.banner

import app.ad.BannerAdEntry
import app.ad.BannerRequest
import com.brivaza.adbase.base.AdVm

class BannerVm : AdVm<BannerRequest, BannerAdEntry>()
