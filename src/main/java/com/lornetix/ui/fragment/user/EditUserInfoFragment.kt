/*
 * Shows the driver's personal information. initialize hides document rows based on the cached
 * driverBusinessType, and needRefreshData asks MainViewModel to load the profile. When that
 * LiveData delivers a success through parseState, observerData fills in the text fields and status
 * labels and attaches one click handler per document row. Each handler keeps the UserInfo from
 * that delivery, and the next delivery's setOnClickListener calls replace it. statusText maps a
 * numeric state to a label and colour.
 */
package com.lornetix.ui.fragment.user

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentEditUserInfoBinding
import com.lornetix.ext.initToolbar
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

class EditUserInfoFragment : AppFragment<FragmentEditUserInfoBinding, MainViewModel>() {
    override fun initialize() = binding.run {
        layoutToolbar.toolbar.initToolbar(mActivity, "个人信息")

        // Type "3" hides the layoutOnline, layoutOnlineTrans, layoutInsur and layoutSinsur rows
        // but leaves the taxi card row visible. Type "1" hides those four and the taxi card row.
        // Any other value, including a null driverInfo, hides only the taxi card row.
        when(Caches.driverInfo?.driverBusinessType) {
            "3" -> {
                layoutOnline.visibility = View.GONE
                layoutOnlineTrans.visibility = View.GONE
                layoutInsur.visibility = View.GONE
                layoutSinsur.visibility = View.GONE
            }
            "1" -> {
                layoutInsur.visibility = View.GONE
                layoutSinsur.visibility = View.GONE
                layoutOnline.visibility = View.GONE
                layoutOnlineTrans.visibility = View.GONE
                layoutTaxiCard.visibility = View.GONE
            }
            else -> {
                layoutTaxiCard.visibility = View.GONE
            }
        }
        // run returns its block's last value, so this Unit makes the expression body of initialize
        // return Unit.
        Unit
    }

    override fun needRefreshData() {
        // The result arrives in the personalUserInfo observer that observerData registers with the
        // fragment as lifecycle owner.
        viewModel.personalUserInfo()
    }

    override fun observerData() {
        // Only a success lambda is passed to parseState. info may be null, so every field is read
        // with a safe call.
        viewModel.personalUserInfo.observe(this@EditUserInfoFragment) { resultState ->
            parseState(resultState, { info ->


                binding.run {
                    //当前车牌
                    tvCarcode.text = info?.carNo
                    //当前车型
                    tvService.text = info?.carModelName
                    //头衔
                    tvLevel.text = info?.driverLevelHonorTitle

                    // A null info or field shows as the text null in these two labels. The ID and
                    // licence numbers below fall back to -- instead.
                    tvName.text = "司机：${info?.driverName}"
                    tvPhone.text = "手机号：${info?.driverPhone}"

                    if (info?.idcardNumber.isNullOrEmpty()) {
                        tvCardNum.text =
                            "身份证号：--"
                    } else {
                        tvCardNum.text =
                            "身份证号：${info?.idcardNumber}"
                    }

                    if (info?.driverLicenseNumber.isNullOrEmpty()) {
                        tvNumber.text =
                            "驾驶证号：--"
                    } else {
                        tvNumber.text =
                            "驾驶证号：${info?.driverLicenseNumber}"
                    }

                    // These rows open their pages with no status check, unlike the insurance and
                    // online rows.
                    layoutCard.setOnClickListener(IdCardClick(this@EditUserInfoFragment, info))
                    layoutLicense.setOnClickListener(DriverLicenseClick(this@EditUserInfoFragment, info))
                    layoutDriver.setOnClickListener(VehicleLicenseClick(info, this@EditUserInfoFragment))

                    //交强险
                    when (info?.qinsurStatus) {
                        // Only states 1 and 3 touch btnInsur. Other values keep the text and
                        // colour from the layout or from an earlier delivery.
                        1 -> {//1 未上传
                            statusText(1, btnInsur)
                        }
                        3 -> {//3审核通过
                            statusText(3, btnInsur)
                        }
                    }
                    btnInsur.setOnClickListener(CompulsoryInsuranceClick(info,this@EditUserInfoFragment))

                    //商业险
                    when (info?.sinsurStatus) {
                        1 -> {//1 未上传
                            statusText(1, btnSinsur)
                        }
                        3 -> {//3审核通过
                            statusText(3, btnSinsur)
                        }
                    }
                    btnSinsur.setOnClickListener(CommercialInsuranceClick(info,this@EditUserInfoFragment))

                    // 网约车资质更新

                    // 驾驶证：
                    when (info?.licenseOnlineStatus) {
                        // This row also handles 5, which statusText shows as the failure label in
                        // #FF5555.
                        1 -> {//1.未上传
                            statusText(1, btnOnline)
                        }
                        3 -> {//3.审核通过
                            statusText(3, btnOnline)
                        }
                        5 -> {//5.审核失败
                            statusText(5, btnOnline)
                        }
                    }
                    // The listener goes on layoutOnline while the status is shown on
                    // btnOnline, unlike the transport row below, where one view takes both.
                    layoutOnline.setOnClickListener(OnlineDriverLicenseClick(info,this@EditUserInfoFragment))

                    // 网约车运输证：
                    when (info?.onlineTransStatus) {
                        1 -> {//1.未上传
                            statusText(1, btnOnlineTrans)
                        }
                        3 -> {//3.审核通过
                            statusText(3, btnOnlineTrans)
                        }
                        5 -> { //5.审核失败
                            statusText(5, btnOnlineTrans)
                        }
                    }
                    btnOnlineTrans.setOnClickListener(OnlineTransportLicenseClick(info,this@EditUserInfoFragment))

                    // The listener is set even when initialize has hidden this row.
                    layoutTaxiCard.setOnClickListener(TaxiQualificationClick(this@EditUserInfoFragment, info))

                }

            })
        }
    }

    /**
     * For example, statusText(4, tv) sets the grey #999999 label. States 1 and unknown states only
     * clear the text and leave the colour as it was, so a reused view keeps the red or grey from
     * an earlier state.
     */
    fun statusText(state: Int, tv: TextView) {
        when (state) {
            1 -> {
                tv.text = ""
            }
            2 -> {
                tv.text = "补充"
                tv.setTextColor(Color.parseColor("#FF5555"))
            }
            3 -> {
                tv.text = "证件到期"
                tv.setTextColor(Color.parseColor("#FF5555"))
            }
            4 -> {
                tv.text = "审核中"
                tv.setTextColor(Color.parseColor("#999999"))
            }
            5 -> {
                tv.text = "审核失败"
                tv.setTextColor(Color.parseColor("#FF5555"))
            }
            else -> {
                tv.text = ""
            }
        }
    }

}
