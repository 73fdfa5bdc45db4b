/*
 * Specializes AdVm to AdConfig requests and FullVideoAdItem results and adds nothing else.
 */
package com.brivaza.adbase.chaping

import ad.load.AdConfig
import com.brivaza.adbase.base.AdVm
import ad.fullscreen.FullVideoAdItem

class ChaPingVM : AdVm<AdConfig, FullVideoAdItem>()
