package com.brivaza.adbase.feed

import com.brivaza.adbase.base.AdVm
import app.feed.FeedAdWrapper
import app.feed.FeedRequest

/**
 * Requests are FeedRequest and the produced items are FeedAdWrapper.
 */
class FeedVm : AdVm<FeedRequest, FeedAdWrapper>(
)
