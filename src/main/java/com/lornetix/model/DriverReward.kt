package com.lornetix.model

/** 司机奖励 */
class DriverReward
