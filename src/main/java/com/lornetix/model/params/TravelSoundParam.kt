package com.lornetix.model.params

/** 行程录音地址 */
class TravelSoundParam
