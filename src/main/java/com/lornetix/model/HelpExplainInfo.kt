package com.lornetix.model

/** 帮助中心说明 */
class HelpExplainInfo
