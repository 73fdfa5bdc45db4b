package app.ad

import ad.load.AdConfig

/**
 * Banner 请求参数
 */
class BannerRequest protected constructor() : AdConfig(
    null,
    null,
    false,
    false,
    0,
)
