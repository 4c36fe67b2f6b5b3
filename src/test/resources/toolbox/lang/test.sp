¿Dónde está la estación de tren?
El niño comió una manzana después de la escuela.
Mañana vamos a visitar a mi tía en el campo.
¡Qué día tan bonito para caminar por el río!
La canción que escuchó ayer le gustó mucho.
