/*
 * Downloads a remote text file and parses its first line into login IDs, returning an empty list
 * on any failure, null result or empty file.
 */
package com.ralrarix.data.datasource.black

import com.ralrarix.common.exception.NoneDataException
import com.ralrarix.network.third.ThirdPartyConnection
import javax.inject.Inject

class DefaultBlackListDatasource @Inject constructor(

) : BlackListDatasource {
    override suspend fun getBlackListUserLoginIds(): List<String> {
        return try {
            val result = ThirdPartyConnection.call(
                "https://cdn.example/AutoLoginBlackList/BlackList_Release.txt"
            ) as List<String>? ?: throw NoneDataException()

            val idString = result.firstOrNull() ?: return listOf()

            // 첫 줄의 ["a","b"] 형식 문자열을 아이디 리스트로 변환
            idString.replace("[", "").replace("]", "").replace("\"", "").split(",")

        } catch (e: Exception) {
            // The NoneDataException thrown for a null response is also caught here, so callers get
            // the same empty list for a failure as for an empty blacklist.
            listOf()
        }
    }
}
