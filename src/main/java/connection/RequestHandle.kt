package connection

/** A request handed to a remote service (remoteservice.ServiceInterface.submit). */
interface RequestHandle
