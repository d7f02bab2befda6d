/*
 * Binds each OrderUiModel to an order card and colours the status label and button from the
 * order's status. needDetailInfo chooses between a one-line menu summary and one row per menu.
 * ListAdapter diffs each submitted list with OrderDiffUtil, so only cards that changed are
 * rebound.
 */
package com.ralrarix.order.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.common.ext.padStartWithZeros
import com.ralrarix.common.ext.timeFormat
import com.ralrarix.order.R
import com.ralrarix.order.databinding.ListItemMenuBinding
import com.ralrarix.order.databinding.ListItemOrderBinding
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.totalRequest

/**
 * The live order cards of the Order tab. A tap on the status button or on "상세보기" is handed
 * to onClick with the card's order and the tapped view, so the caller tells them apart by view id.
 */
class OrderAdapter(
    private val onClick: (OrderUiModel, View) -> Unit,
) : ListAdapter<OrderUiModel, OrderAdapter.OrderViewHolder>(OrderDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(ListItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class OrderViewHolder(private val binding: ListItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: OrderUiModel) = with(binding) {
            val context = root.context
            // order.orderStatus.color is a colour resource, resolved once here and shared by the
            // status label and the button tint.
            val statusColor = ContextCompat.getColor(context, order.orderStatus.color)

            txtOrderStatus.text = order.orderStatus.text
            txtOrderStatus.backgroundTintList = ColorStateList.valueOf(statusColor)
            // A null receiveTime leaves the time text empty instead of showing a bare label.
            txtOrderTime.text = order.receiveTime?.let {
                context.getString(R.string.text_order_receiveTime, it.timeFormat())
            }.orEmpty()
            txtOrderNumber.text = order.orderNumber?.padStartWithZeros().orEmpty()
            txtOrderType.text = order.orderTypeText
            txtUserNickname.text = order.userNickname.orEmpty()

            // Without detail info the menus are summed up in one line, with it each menu gets its
            // own row with its cup and options.
            txtMenu.isVisible = !order.needDetailInfo
            // For example, menus A×2 and B×1 give "A (2), B (1)", and null menus give an empty
            // string. The text is set even while it is hidden in detail mode.
            txtMenu.text = order.menus?.joinToString(", ") { "${it.menuName} (${it.menuCount})" }.orEmpty()
            // Holders are reused, so rows from the previously bound order must be removed first or
            // they pile up under the new ones.
            layoutMenuContainer.removeAllViews()
            layoutMenuContainer.isVisible = order.needDetailInfo
            if (order.needDetailInfo) {
                order.menus?.forEach { menu ->
                    val menuBinding = ListItemMenuBinding.inflate(LayoutInflater.from(context), layoutMenuContainer, true)
                    menuBinding.txtMenuName.text = menu.menuName
                    menuBinding.txtMenuCount.text = menu.menuCount.toString()
                    // The cup name comes first, followed by the option names with nulls dropped. A
                    // cup X with options [Y, null] gives "X, Y", and an empty result hides the
                    // option group.
                    val optionText = listOfNotNull(menu.cup?.name) + menu.options.orEmpty().mapNotNull { it.optionName }
                    menuBinding.optionGroup.isVisible = optionText.isNotEmpty()
                    menuBinding.txtOptionName.text = optionText.joinToString(", ")
                }
            }

            // The request block shows only in detail mode and only when there is a non-blank
            // request.
            groupRequest.isVisible = order.needDetailInfo && !order.request.isNullOrBlank()
            txtOrderRequest.text = order.totalRequest

            btnOrderStatus.text = order.orderStatus.nextStepText
            btnOrderStatus.backgroundTintList = ColorStateList.valueOf(statusColor)
            // The listeners are set on every bind so they capture the order bound now, not one the
            // holder showed earlier.
            btnOrderStatus.setOnClickListener { onClick(order, it) }
            btnDetail.setOnClickListener { onClick(order, it) }
        }
    }

    private object OrderDiffUtil : DiffUtil.ItemCallback<OrderUiModel>() {
        /**
         * The same orderId counts as the same card, so a status change updates it in place instead
         * of replacing it.
         */
        override fun areItemsTheSame(oldItem: OrderUiModel, newItem: OrderUiModel) = oldItem.orderId == newItem.orderId

        /**
         * equals decides whether the card must be rebound.
         */
        override fun areContentsTheSame(oldItem: OrderUiModel, newItem: OrderUiModel) = oldItem == newItem
    }
}
