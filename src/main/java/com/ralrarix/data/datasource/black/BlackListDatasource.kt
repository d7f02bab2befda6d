package com.ralrarix.data.datasource.black

/**
 * Supplies the login IDs on the blacklist. The return type is a plain list, so callers receive no
 * error signal.
 */
interface BlackListDatasource {

    /**
     * 블랙 리스트에 등록되어 있는 회원 아이디 리스트
     */
    suspend fun getBlackListUserLoginIds(): List<String>
}
