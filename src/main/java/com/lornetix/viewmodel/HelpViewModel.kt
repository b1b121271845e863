/*
 * Loads help-center, feedback, work-order, reward-activity and car-verification data for the UI.
 * Each public method hands one APP_SERVICE call to request, together with the LiveData field that
 * receives its ResultState. Screens observe those lazily created fields and read results from
 * them, not from return values. The three award-list calls share one stored Job, which
 * getRewardList and getRecordList cancel before starting their own request.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lepin.common.base.viewmodel.BaseViewModel
import com.lepin.common.ext.request
import com.lepin.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.AddCarVerify
import com.lornetix.model.AppletShare
import com.lornetix.model.FeedbackInfo
import com.lornetix.model.HelpExplainInfo
import com.lornetix.model.NewAwardModel
import com.lornetix.model.OrderInfo
import com.lornetix.model.ProblemType
import com.lornetix.model.RewardDetailsModel
import com.lornetix.model.RewardModel
import com.lornetix.model.params.FeedbackParams
import com.lornetix.network.APP_SERVICE
import kotlinx.coroutines.Job

class HelpViewModel : BaseViewModel() {

    /**帮助中心*/
    val helpExplainInfo: MutableLiveData<ResultState<ArrayList<HelpExplainInfo>>> by lazy { resultData() }

    /**意见反馈*/
    val feedbackInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    /**意见反馈列表*/
    val serviceScheduleListInfo: MutableLiveData<ResultState<List<FeedbackInfo>>> by lazy { resultData() }

    /**意见反馈进展*/
    val serviceScheduleInfo: MutableLiveData<ResultState<FeedbackInfo>> by lazy { resultData() }

    /**获取司机面板信息*/
    val getDriverActiveDetailsInfo: MutableLiveData<ResultState<NewAwardModel>> by lazy { resultData() }

    /**司机免佣面板信息*/
    val driverFreeCommissionDetailsInfo: MutableLiveData<ResultState<NewAwardModel>> by lazy { resultData() }

    /**获取司机活动区域*/
    val getDriverActiveHistoryInfo: MutableLiveData<ResultState<RewardModel>> by lazy { resultData() }

    /**获取奖励活动列表*/
    val getRewardListInfo: MutableLiveData<ResultState<List<RewardDetailsModel>>> by lazy { resultData() }

    /**活动赠送免佣司机列表*/
    val getActiveDriverFreeInfo: MutableLiveData<ResultState<List<RewardDetailsModel>>> by lazy { resultData() }

    /**获取奖励记录列表*/
    val getRecordListInfo: MutableLiveData<ResultState<List<RewardDetailsModel>>> by lazy { resultData() }

    /**获取活动奖励*/
    val getActivityRewardInfo: MutableLiveData<ResultState<List<OrderInfo>>> by lazy { resultData() }

    /**获取小程序晒单数据*/
    val getDriverSharingInfo: MutableLiveData<ResultState<AppletShare>> by lazy { resultData() }

    /**获取工单类型*/
    val workOrderTypeListInfo: MutableLiveData<ResultState<List<ProblemType>>> by lazy { resultData() }


    /**司机认证汽车审核*/
    val addCarVerifyAuditInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }


    fun workOrderTypeList(type:String?){
        // request runs the lambda and delivers the outcome through the LiveData passed with it, so
        // callers observe workOrderTypeListInfo rather than waiting on this method.
        request({ APP_SERVICE.workOrderTypeList(type) }, workOrderTypeListInfo)
    }


    //受赠免佣
    fun getActivityReward(id:String){
        request({ APP_SERVICE.getActivityReward(id) }, getActivityRewardInfo)
    }

    //活动赠送免佣司机列表
    fun activeDriverFreeOrderList(id:String){
        // This posts into getActivityRewardInfo, the same field getActivityReward fills, so one
        // observer of that field receives both results and cannot tell from the field which call
        // produced them.
        request({ APP_SERVICE.activeDriverFreeOrderList(id) }, getActivityRewardInfo)
    }

    /**
     * The award screen's list request in flight: a tab's new request cancels it, so a late answer
     * of the tab left before is dropped.
     */
    private var awardListJob: Job? = null

    //活动列表
    fun getRewardList(cityCode:String,activeStatus:String){
        // Cancelling first stops the previous tab's request. For example, switching from the
        // record tab to this one stops the pending getRecordList call, so getRecordListInfo is not
        // updated after the switch.
        awardListJob?.cancel()
        // request returns the Job it launches, and keeping it here lets the next tab switch cancel
        // this request.
        awardListJob = request({ APP_SERVICE.getRewardList(cityCode,activeStatus) }, getRewardListInfo)
    }

    //活动赠送免佣司机列表
    fun getActiveDriverFree(activeStatus:String){
        // The Job is stored, so a later getRewardList or getRecordList cancels it. This call
        // itself does not cancel a request that is already running.
        awardListJob = request({ APP_SERVICE.getActiveDriverFree(activeStatus) }, getActiveDriverFreeInfo)
    }

    //奖励记录
    fun getRecordList(){
        awardListJob?.cancel()
        // This uses the same cancel-then-store step as getRewardList: whichever of the award tabs
        // was requested last replaces the stored Job.
        awardListJob = request({ APP_SERVICE.getRecordList() }, getRecordListInfo)
    }


    //获取司机活动区域
    fun getDriverActiveHistory(cityCode:String){
        request({ APP_SERVICE.getDriverActiveHistory(cityCode) }, getDriverActiveHistoryInfo)
    }

    //获取司机面板信息
    fun getDriverActiveDetails(activeId:String,activeType:String){
        request({ APP_SERVICE.getDriverActiveDetails(activeId,activeType) }, getDriverActiveDetailsInfo)
    }
    //司机免佣面板信息
    fun driverFreeCommissionDetails(activeId:String){
        request({ APP_SERVICE.driverFreeCommissionDetails(activeId) }, driverFreeCommissionDetailsInfo)
    }


    fun helpCenterQuestion(businessId:String?){
        request({ APP_SERVICE.helpCenterQuestion(businessId) }, helpExplainInfo)
    }


    fun feedback(body: FeedbackParams){
        // The result goes to the feedbackInfo property, which is not the method of the same name;
        // that method fills serviceScheduleInfo instead.
        request({ APP_SERVICE.feedback(body) }, feedbackInfo)
    }


    fun feedbackProgress(){
        // This loads the whole feedback list into serviceScheduleListInfo, while feedbackInfo(id)
        // loads a single entry's progress.
        request({ APP_SERVICE.feedbackProgress() }, serviceScheduleListInfo)
    }

    //意见反馈进度
    fun feedbackInfo(id:Int?){
        // The id is nullable and passed as is. The single entry arrives in serviceScheduleInfo,
        // not in the property named feedbackInfo.
        request({ APP_SERVICE.feedbackInfo(id) }, serviceScheduleInfo)
    }
    //获取小程序晒单数据
    fun getDriverSharing(){
        request({ APP_SERVICE.getDriverSharing() }, getDriverSharingInfo)
    }



    //司机认证汽车审核
    fun addCarVerifyAudit(params: AddCarVerify){
        // The audit response is typed Any, so observers of addCarVerifyAuditInfo can only check
        // success or failure, not read typed fields.
        request({ APP_SERVICE.addCarVerifyAudit(params) }, addCarVerifyAuditInfo)
    }


}
