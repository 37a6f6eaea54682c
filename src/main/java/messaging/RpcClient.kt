package messaging

/** The messaging service's request channel; replies come back as bundles. */
interface RpcClient
