package com.lornetix.model

/** 面对面 */
class FaceToFace
