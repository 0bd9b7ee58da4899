/*
 * Plain wrapper around a list of Protocols whose list reference can be reassigned.
 */
package com.lanlelio.standardmall.bean

class ProtocolsDTO (var agreements: List<Protocols>)
