package com.lornetix.model

/** 历史活动 */
class RewardModel
