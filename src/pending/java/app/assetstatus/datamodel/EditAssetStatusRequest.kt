package app.assetstatus.datamodel

import h.h.e.u.b

data class EditAssetStatusRequest(
        val assetId: Int,
        @b("assetImageId")
        private val assetImageId: String?,
        @b("statusCode")
        private val statusCode: String?,
        @b("groupId")
        private val groupId: String?,
        @b("groupName")
        private val groupName: String?,
        @b("torriLor")
        private val torriLor: String?,
        @b("scanCode")
        private val scanCode: String?,
        @b("inventoryNumber")
        private val inventoryNumber: String?,
        @b("serialNumber")
        private val serialNumber: String?,
        @b("name")
        private val name: String?,
        @b("description")
        private val description: String?,
        @b("notes")
        private val notes: String?,
        @b("assetTypeCode")
        private val assetTypeCode: String
        )
