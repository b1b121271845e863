package com.lornetix.model

/** 页码指示点 */
class TabBottom
