package com.lornetix.model

/** 改派申请 */
class ReassignmentInfo
