/*
 * Specializes AdVm to RewardRequest inputs and RewardAdItem results and adds nothing else.
 */
package com.brivaza.adbase.reward

import com.brivaza.adbase.base.AdVm
import rewardad.RewardAdItem
import rewardad.RewardRequest

class RewardVm: AdVm<RewardRequest, RewardAdItem>()
