/*
 * Shows the taxi driver's accept regions, lets the driver toggle each one, and saves the
 * selection. Loading starts in initialize; the list observer stores the result in list and the
 * adapter, and the save observer closes the screen once saving succeeds.
 */
package com.lornetix.ui.fragment.taxi

import android.widget.Toast
import com.lepin.common.ext.notFastClick
import com.lepin.common.ext.parseState
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentOrderAreaBinding
import com.lornetix.ext.initToolbar
import com.lornetix.model.params.DriverAcceptRegionList
import com.lornetix.ui.adapter.OrderAreaListAdapter
import com.lornetix.viewmodel.MainViewModel

class OrderAreaFragment : AppFragment<FragmentOrderAreaBinding, MainViewModel>() {

    /**
     * Last loaded regions. Item taps and Save both read this, so before loading finishes taps
     * change nothing and Save sends an empty list.
     */
    var list:List<DriverAcceptRegionList>?=null

    val orderAreaListAdapter by lazy {
        OrderAreaListAdapter(mutableListOf()).apply {
            // A flag of 1 becomes 0, and any other value, null included, becomes 1.
            setOnItemClickListener { adapter, view, position ->
                if (list?.get(position)?.isMatchingRegion==1){
                    list?.get(position)?.isMatchingRegion=0
                }else{
                    list?.get(position)?.isMatchingRegion=1
                }
                adapter.notifyDataSetChanged()
            }
        }
    }


    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity,"接单区域")
        binding.rvList.adapter=orderAreaListAdapter
        viewModel.taxiDriverAcceptRegionList()
        binding.btnSave.notFastClick {
            //保存接单区域
            var newList= mutableListOf<String>()
            list?.forEach {
                // Only a flag of exactly 1 counts as selected. A selected entry with a null
                // regionCode throws here.
                if (it.isMatchingRegion!=null&&it.isMatchingRegion==1){
                    newList.add(it.regionCode!!)
                }
            }
            viewModel.saveTaxiDriverAcceptRegion(newList)
        }
    }

    override fun observerData() {
        viewModel.taxiDriverAcceptRegionListInfo.observe(this){
            parseState(it, {
                // Kept as well as shown, so later taps change the same entries that Save reads.
                list=it
                orderAreaListAdapter.setList(list)
            })
        }
        viewModel.saveTaxiDriverAcceptRegionInfo.observe(this){
            parseState(it, {
                Toast.makeText(requireActivity(),"保存成功", Toast.LENGTH_SHORT).show()
                // Leaves the screen only after the save reports success.
                navigateUp()
            })
        }
    }
}
