/*
 * Fills the business-hour summary row with today's state and date. The holiday flag picks between
 * the two Korean state labels, while the week of month, weekday and full date all come from the
 * device clock at bind time.
 */
package com.ralrarix.business_hour.adapter.viewholder.business

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.databinding.ListItemBusinessHourInfoBinding
import com.ralrarix.business_hour.model.business.BusinessHourInfoUiModel
import com.ralrarix.common.ext.format
import com.ralrarix.common.ext.getWeekOfMonth
import com.ralrarix.ui.base.BaseViewHolder
import com.ralrarix.ui.ext.getString

class BusinessHourInfoViewHolder(
    private val binding: ListItemBusinessHourInfoBinding
) : BaseViewHolder<BusinessHourInfoUiModel>(binding) {

    override fun onBindView(item: BusinessHourInfoUiModel) {
        // Read once per bind so all three date fields agree; a row bound before midnight keeps the
        // old date until it is rebound.
        val date = LocalDate.now()
        binding.txtTodayBusinessState.text = if (item.isHoliday) {
            "휴무일"
        } else {
            "영업일"
        }
        binding.txtWeekOfMonth.text = "${date.getWeekOfMonth()}"
        binding.txtTodayInfo.text =
            getString(
                R.string.txt_business_hour_info_today_day_of_week,
                "${date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.KOREA)}"
            )
        binding.txtTodayDate.text =
            date.format("yyyy년 MM월 dd일 EEE요일")
    }
}
