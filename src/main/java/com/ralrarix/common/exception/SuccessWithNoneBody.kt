/*
 * Marks a success response that has no body, with code 30.
 */
package com.ralrarix.common.exception

class SuccessWithNoneBody: CustomException("204 Non Body Success Response", CustomExceptionCode.SuccessWithNoneBody.ordinal)
