/*
 * Carries one award campaign as a mutable data class: its identity, type, status, text, time
 * window, city and free-order count, several string lists, and drive entries and a driver reward
 * held as other model types.
 */
package com.lornetix.model

/**
 * Every property is non-null and has no default, so callers must pass each one when constructing.
 */
data class NewAwardModel(
        var activeId: String,              //活动编号
        var activeType: String,            //活动类型
        var activeStatus: String,          //活动状态
        var activeName: String,            //活动名称
        var activeContent: String,         //活动内容
        var beginTime: Long,               //活动开始时间
        var endTime: Long,                 //活动结束时间
        var activeCity: String,            //活动城市
        var freeNum: String,               //免费单数量
        var rewardList: List<String>,      //奖励条件
        var freeList: List<String>,        //免费次数
        var driveList: List<ActiveDriveList>,
        var rewardConditions: List<String>,
        var payRules: List<String>,             //支付规则
        var fences: List<String>,               //电子围栏
        var driverReward: DriverReward
)
