package app.ad

import ad.load.AdConfig
import com.brivaza.adbase.base.AdType

/**
 * Banner 请求参数
 */
class BannerRequest protected constructor() : AdConfig(
    null,
    AdType.BANNER,
    false,
    false,
)
