/*
 * Lists the error codes; each exception passes entry.ordinal to CustomException, so codes run by
 * position from 0 (NoneDataException) to 30 (SuccessWithNoneBody).
 */
package com.ralrarix.common.exception

enum class CustomExceptionCode {
    /**
     * Inserting, removing or reordering entries shifts every later ordinal and so changes the
     * codes that existing exceptions carry.
     */
    NoneDataException,
    NetworkStatusException,
    NoneStoreIdException,
    StringExtensionException,
    NoneUserIdException,
    NotSamePasswordException,
    CheckPasswordException,
    ChangePasswordException,
    EncryptPasswordException,
    NoneFCMTokenException,
    FailToGetFCMInstanceIdException,
    ServiceFinishException,
    TempPasswordException,
    NoneUserTypeException,
    NotSameAuthCodeException,
    IsBlackListUserIdException,
    NotTargetUnOpenedStoreNotification,
    NoneCollectTypeException,
    NoneEssentialIdException,
    DisUsableApplicationUser,
    NotTargetSoldOutFoodNotification,
    NoneEventHostIdException,
    ForbiddenCancelOrderException,
    NonePasswordException,
    FailToRefreshAccessToken,
    FailToRefreshAllToken,
    IsDuplicatedCodeException,
    NotFoundOptionGroupException,
    NoneConnectedPrintException,
    AlreadyCancelledRewardException,
    SuccessWithNoneBody
}
