/*
 * Shows the driver's cars and lets the driver put a car to work, edit a car or add a new one. Each
 * refresh requests the car list and an add-permission check, and observers handle the replies. The
 * car list goes to carListSuccess. The check result decides what btnAdd does. A successful
 * carBinding reply reloads the list, so a row changes state only after the server confirms it.
 */
package com.lornetix.ui.fragment.user

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCarManageBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.CarManageAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

class CarManageFragment : AppFragment<FragmentCarManageBinding, MainViewModel>() {

    /**
     * The row's action is chosen from the label its btn_click currently shows, not from a data
     * field. Any label other than the literal goes to the edit page.
     */
    val carListAdapter: CarManageAdapter by lazy {
        CarManageAdapter().apply {
            setOnItemChildClickListener { adapter, view, i ->
                if ((adapter.getViewByPosition(
                        i,
                        R.id.btn_click
                    ) as TextView).text.toString() == "出车"
                ) {
                    // The reply arrives through carBindingInfo, whose observer reloads the list.
                    viewModel.carBinding(data[i].carId.toString())
                } else {
                    // The page receives the row's carId and the current access token as query
                    // parameters.
                    BrowserActivity.open(
                        mActivity, "https://web.taxi.example/#/pages/join/addcar?tenantId=47" +
                                "&carId=${data.get(i).carId}&accessToken=${Caches.accessToken}",
                        "修改车辆"
                    )
                }
            }
        }
    }

    override fun initialize() {
        binding.layoutToolbar.toolbar.apply {
            initToolbar(mActivity, "车辆管理")
        }
        with(binding) {
            rvCarList.adapter= carListAdapter
        }
    }

    /**
     * Both requests run on every refresh, and their replies arrive only through the observers
     * below.
     */
    override fun needRefreshData() {
        viewModel.carList()
        viewModel.carIsInsertCar()
    }

    override fun observerData() {
        viewModel.carListInfo.observe(this, Observer {
            parseState(it,{
                carListSuccess(this)
            })

        })
        viewModel.carIsInsertCarInfo.observe(this, Observer {
            // The btnAdd click handler is replaced on each reply, so the latest result decides.
            // Because isAdd == true is used, a null result shows the toast too.
            parseState(it,{ isAdd ->
                binding.btnAdd.notFastClick {
                    if (isAdd==true){
                        BrowserActivity.open(mActivity, "https://web.taxi.example/#/pages/join/addcar?tenantId=47&accessToken=${Caches.accessToken}", "新增车辆")
                    }else{
                        Toast.makeText(requireActivity(), "绑定车辆已达上限，多余车辆请联系客服解绑", Toast.LENGTH_SHORT).show()
                    }

                }

            },{
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })

        })
        viewModel.carBindingInfo.observe(this, Observer {
            // Reloading after a successful binding lets each row's button label show the new
            // state.
            parseState(it,{viewModel.carList()})

        })
    }

}
