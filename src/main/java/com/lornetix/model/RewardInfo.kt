package com.lornetix.model

/** 邀请奖励 */
class RewardInfo
