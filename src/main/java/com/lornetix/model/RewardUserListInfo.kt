package com.lornetix.model

/** 邀请记录 */
class RewardUserListInfo
