package com.ralrarix.common.model.order

/**
 * Disposable 종류 : 1.일회용 사용 주문, 2.일회용 사용 안함 주문, 3.층분후 따로주문 , 4.층분트세트(컵)MIX 주문
 * */
enum class DisposableKindType(val code : Int) {
    /**
     * Codes repeat across constants (ACTIVE and INDIVIDUAL are 1), so a code alone cannot identify
     * one constant.
     */
    ACTIVE(1),
    INACTIVE(0),
    INDIVIDUAL(1),
    DISPOSABLE_CUP(0)
 }
